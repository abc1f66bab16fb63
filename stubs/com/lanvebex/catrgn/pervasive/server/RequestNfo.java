// Stand-in for the report host's request, holding its properties by class.
package com.lanvebex.catrgn.pervasive.server;

import java.util.HashMap;
import java.util.Map;

public class RequestNfo {

    private final Map<Class<?>, Object> properties = new HashMap<>();

    public Object getProperty(Class<?> pClass) {
        return this.properties.get(pClass);
    }

    public void setProperty(Class<?> pClass, Object pValue) {
        this.properties.put(pClass, pValue);
    }
}
