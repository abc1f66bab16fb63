// Stand-in for the report host's translatable string.
package com.lanvebex.catrgn.i18n;

public class I18nString {

    private final String text;

    public I18nString(String pText) {
        this.text = pText;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
