package com.ibm.etools.mft.api;

/**
 * Stand-in for the host toolkit's property editor base class, which no registry serves:
 * the host sets the property's settings here and observes the editor for changes.
 */
public abstract class AbstractPropertyEditor extends java.util.Observable {

	protected String displayName;
	protected boolean required;
	protected boolean readOnly;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
}
