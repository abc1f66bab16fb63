// Stand-in for the report host's connector interface.
package com.lanvebex.catrgn.connector.interfaces;

import com.lanvebex.catrgn.connector.configuration.interfaces.TypeStructure;
import com.lanvebex.catrgn.pervasive.server.RequestNfo;
import com.lanvebex.catrgn.report.datamodel.Method;
import com.lanvebex.catrgn.report.datamodel.Type;

import java.util.Set;

public interface IRGNConnector {

    void initialize(RequestNfo pRequestNfo) throws ConnectorException;

    void fillTypes(RequestNfo pRequestNfo, TypeStructure pTypeStructure) throws ConnectorException;

    void fillMethodsOfType(RequestNfo pRequestNfo, Type pType) throws ConnectorException;

    Object invoke(UniObject pUniObject, Method pMethod, Object... pArgs) throws ConnectorException;

    long buildTimestampOfObjects(RequestNfo pRequestNfo, Set<String> pIds);

    class ConnectorException extends Exception {
        public ConnectorException(String pMessage) {
            super(pMessage);
        }
    }
}
