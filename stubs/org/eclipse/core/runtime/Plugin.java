package org.eclipse.core.runtime;

/**
 * Stand-in for the Eclipse platform's plug-in object, as Platform.getPlugin returns it.
 */
public class Plugin {

	private final IPluginDescriptor descriptor;

	public Plugin(IPluginDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	public IPluginDescriptor getDescriptor() {
		return descriptor;
	}
}
