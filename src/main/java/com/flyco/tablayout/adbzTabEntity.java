/*
 * Holds the data for one tab: a title, an optional subtitle, two drawable resource ids, three icon
 * URLs and an integer type, read through the adbzCustomTabEntity getters. Each constructor fills
 * only its own subset of fields. Fields it leaves out keep Java defaults: null for strings and 0
 * for ints. All fields are public and mutable, so callers may also set them directly after
 * construction.
 */
package com.flyco.tablayout;

import com.flyco.tablayout.listener.adbzCustomTabEntity;

public class adbzTabEntity implements adbzCustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    public String selectedIconUrl;
    public String unselectedIconUrl;
    public int type;
    public String iconUrl;

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public String getSelectedIconUrl() {
        return selectedIconUrl;
    }

    @Override
    public String getUnselectedIconUrl() {
        return unselectedIconUrl;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }


    /**
     * Not an interface override, so code that sees only adbzCustomTabEntity cannot reach the
     * subtitle.
     */
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String subtitle;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Text-only form: both icon ids and the type stay 0, and every URL stays null.
     */
    public adbzTabEntity(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public adbzTabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    /**
     * Type-only form: icon ids stay 0 and URLs null, so the caller must pick any icon from the
     * type.
     */
    public adbzTabEntity(String title, int type) {
        this.title = title;
        this.type = type;
    }

    /**
     * The parameter order differs from the field order: iconUrl comes before selectedIconUrl, and
     * type sits between the two selected and unselected URLs, so swapped string arguments still
     * compile.
     */
    public adbzTabEntity(String title, String iconUrl, String selectedIconUrl, int type, String unselectedIconUrl) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.selectedIconUrl = selectedIconUrl;
        this.type = type;
        this.unselectedIconUrl = unselectedIconUrl;
    }
}
