package org.eclipse.core.runtime;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the running Eclipse platform's plug-in registry: finds a plug-in by the id that
 * its plugin.xml on the class path declares.
 */
public class Platform {

	/**
	 * @return the plug-in whose plugin.xml declares this id, or null if none does
	 */
	public static Plugin getPlugin(String id) {
		try {
			Enumeration<URL> manifests = Platform.class.getClassLoader().getResources("plugin.xml");
			while (manifests.hasMoreElements()) {
				URL manifest = manifests.nextElement();
				String declared = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(manifest.toString()).getDocumentElement().getAttribute("id");
				if (declared.equals(id)) {
					// plugin.properties, or its translation, beside this plugin.xml
					ClassLoader folder = new URLClassLoader(new URL[] { new URL(manifest, ".") }, null);
					// Each call builds a new Plugin; Eclipse returns the same one.
					return new Plugin(() -> ResourceBundle.getBundle("plugin", Locale.getDefault(), folder));
				}
			}
			return null;
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the plug-in manifests", e);
		}
	}
}
