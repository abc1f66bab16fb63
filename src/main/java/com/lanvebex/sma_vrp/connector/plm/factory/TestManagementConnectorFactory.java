/*
 * Registers TestManagementConnector under the "PLM" prefix as depending on the PLM connector,
 * since it only adds rich-text attribute methods to PLM test types and defines none itself.
 */
package com.lanvebex.sma_vrp.connector.plm.factory;

import com.lanvebex.catrgn.connector.interfaces.IRGNConnector;
import com.lanvebex.catrgn.connector.providers.ConnectorFactory;
import com.lanvebex.sma_vrp.connector.plm.TestManagementConnector;

import java.util.Collections;
import java.util.Set;

public class TestManagementConnectorFactory implements ConnectorFactory {

    @Override
    public IRGNConnector create() {
        // Each call returns a new connector whose context stays null until initialize runs.
        return new TestManagementConnector();
    }

    @Override
    public Set<String> getDependencies() {
        return Collections.singleton("com.lanvebex.catrgn.connector.plm.PLMConnector");
    }

    @Override
    public String getPrefix() {
        return "PLM";
    }
}
