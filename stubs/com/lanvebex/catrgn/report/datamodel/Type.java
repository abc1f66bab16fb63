// Stand-in for the report host's data model type.
package com.lanvebex.catrgn.report.datamodel;

import java.util.ArrayList;
import java.util.List;

public class Type {

    private final String name;
    private final List<Method> methods = new ArrayList<>();

    public Type(String pName) {
        this.name = pName;
    }

    public String getName() {
        return this.name;
    }

    public List<Method> getMethods() {
        return this.methods;
    }
}
