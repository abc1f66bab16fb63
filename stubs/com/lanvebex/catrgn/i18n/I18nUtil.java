// Stand-in for the report host's standard strings.
package com.lanvebex.catrgn.i18n;

public class I18nUtil {

    public static final I18nString STR_ATTRIBUTE_CATEGORY = new I18nString("Attribute");
}
