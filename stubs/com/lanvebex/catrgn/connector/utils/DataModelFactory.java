// Stand-in for the report host's data model factory.
package com.lanvebex.catrgn.connector.utils;

import com.lanvebex.catrgn.connector.interfaces.IRGNConnector;
import com.lanvebex.catrgn.i18n.I18nString;
import com.lanvebex.catrgn.report.datamodel.Method;
import com.lanvebex.catrgn.report.datamodel.Type;

public class DataModelFactory {

    /** Makes a method and adds it to the methods of pType. */
    public static Method newMethod(Type pType, String pName, I18nString pLabel, I18nString pDescription,
            I18nString pCategory, int pInternalMethodId, int pKind, Type pReturnType, IRGNConnector pConnector) {
        Method method = new Method(pName, pLabel, pInternalMethodId);
        pType.getMethods().add(method);
        return method;
    }
}
