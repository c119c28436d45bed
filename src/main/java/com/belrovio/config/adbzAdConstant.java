package com.belrovio.config;

public class adbzAdConstant {

    public static class adbzKuaishouAd {
        /** Position id of the content feed page. */
        public static final String CONTENT_PAGE_ID = "90009001";
    }
}
