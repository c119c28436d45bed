package com.belrovio.manager;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The backend hosts, read from the setting adbz_host.properties: the host type, the default host,
 * and one host per module. A system property "adbz." + key overrides the setting's value.
 */
public class adbzHostManager {
    private static adbzHostManager instance;

    private final Properties settings = new Properties();
    private final adbzHostEntity hostEntity;

    private adbzHostManager() {
        try (InputStream in = adbzHostManager.class.getResourceAsStream("/adbz_host.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("adbz_host.properties is unreadable", e);
        }
        hostEntity = new adbzHostEntity(setting("type"), setting("host"));
    }

    public static synchronized adbzHostManager getInstance() {
        if (instance == null) {
            instance = new adbzHostManager();
        }
        return instance;
    }

    private String setting(String key) {
        return System.getProperty("adbz." + key, settings.getProperty(key, ""));
    }

    public adbzHostEntity getHostEntity() {
        return hostEntity;
    }

    /**
     * The module's host; when it has none, the default host if useDefault, else "".
     */
    public String getModuleHost(String module, boolean useDefault) {
        String host = setting(module);
        if (TextUtils.isEmpty(host) && useDefault) {
            return hostEntity.getHost();
        }
        return host;
    }

    public static class adbzHostEntity {
        private final String type;
        private final String host;

        adbzHostEntity(String type, String host) {
            this.type = type;
            this.host = host;
        }

        /** "RELEASE" or "TEST". */
        public String getType() {
            return type;
        }

        public String getHost() {
            return host;
        }
    }
}
