// Stand-in for an ENOVIA business object, read from the session's properties.
package com.matrixone.apps.domain;

import matrix.db.Context;

public class DomainObject {

    private final String id;

    public DomainObject(String pId) {
        this.id = pId;
    }

    public String getAttributeValue(Context pContext, String pAttributeName) {
        String value = pContext.getProperty(this.id + "." + pAttributeName);
        if (value == null) {
            throw new IllegalArgumentException("No attribute " + pAttributeName + " on " + this.id);
        }
        return value;
    }
}
