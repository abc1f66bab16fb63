// Stand-in for the report host's data model method.
package com.lanvebex.catrgn.report.datamodel;

import com.lanvebex.catrgn.i18n.I18nString;

public class Method {

    private final String name;
    private final I18nString label;
    private final int internalMethodId;

    public Method(String pName, I18nString pLabel, int pInternalMethodId) {
        this.name = pName;
        this.label = pLabel;
        this.internalMethodId = pInternalMethodId;
    }

    public int getInternalMethodId() {
        return this.internalMethodId;
    }

    @Override
    public String toString() {
        return this.name + " [" + this.label + "]";
    }
}
