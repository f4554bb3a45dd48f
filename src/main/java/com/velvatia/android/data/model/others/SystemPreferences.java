package com.velvatia.android.data.model.others;

/**
 * Fixed settings of the system around the app: the app stores it can be opened in.
 */
public class SystemPreferences {

    public static class MarketPackages {

        public static class Bazaar {
            public static final String packageName = "com.farsitel.bazaar";
            public static final String pageAddressPrefix = "bazaar://details?id=";
        }

        public static class GooglePlay {
            public static final String packageName = "com.android.vending";
            public static final String pageAddressPrefix = "market://details?id=";
        }

        public static class Myket {
            public static final String packageName = "ir.mservices.market";
            public static final String pageAddressPrefix = "myket://details?id=";
        }
    }
}
