// Stand-in for ENOVIA's property utilities.
package com.matrixone.apps.domain.util;

import matrix.db.Context;

public class PropertyUtil {

    /** Gives the attribute name that pContext registers for pSymbolicName. */
    public static String getSchemaProperty(Context pContext, String pSymbolicName) {
        return pContext.getProperty(pSymbolicName);
    }
}
