package com.mitavik.core.network

/**
 * Relative paths rather than full URLs, so they must be resolved against a base URL. Belgian
 * entries add a be/ directory prefix, while NL and UK entries sit at the root.
 */
internal enum class WhereItWorksUrl(val url: String) {
    /**
     * URL path for the Where It Works (WIW) webpage of the Dutch domestic users.
     */
    NL_NL("android-nl-waar-werkt-citymeter.php"),

    /**
     * URL path for the Where It Works (WIW) webpage of the Dutch users in English.
     */
    NL_EN("android-nl-uk-waar-werkt-citymeter.php"),

    /**
     * URL path for the Where It Works (WIW) webpage of the Dutch users in German.
     */
    NL_DE("android-nl-de-waar-werkt-citymeter.php"),

    /**
     * URL path for the Where It Works (WIW) webpage of the Belgian domestic users with Dutch spoken language.
     */
    BE_NL("be/android-nl-waar-werkt-citymeter.php"),

    /**
     * URL path for the Where It Works (WIW) webpage of the Belgian domestic users with French spoken language.
     */
    BE_FR("be/android-fr-waar-werkt-citymeter.php"),

    /**
     * URL path for the Where It Works (WIW) webpage of the Belgian users in English.
     */
    BE_EN("be/android-en-waar-werkt-citymeter.php"),

    /**
     * URL path for the Where It Works (WIW) webpage for the UK domestic users.
     */
    UK_EN("android-uk-where-does-citymeter-work.php"),
}
