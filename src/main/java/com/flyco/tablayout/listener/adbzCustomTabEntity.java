package com.flyco.tablayout.listener;

/**
 * What a tab layout reads from each tab.
 */
public interface adbzCustomTabEntity {

    String getTabTitle();

    String getSelectedIconUrl();

    String getUnselectedIconUrl();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    int getType();

    String getIconUrl();
}
