package org.eclipse.core.runtime;

import java.util.ResourceBundle;

/**
 * Stand-in for the Eclipse platform's plug-in descriptor: gives the plug-in's plugin.properties.
 */
public interface IPluginDescriptor {

	ResourceBundle getResourceBundle();
}
