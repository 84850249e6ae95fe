import com.ibm.etools.mft.api.AbstractPropertyEditor;

import java.util.ResourceBundle;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.events.ModifyListener;

/**
 * A PositiveLongPropertyEditor used to edit a non-negative long value
 */
public class PositiveLongPropertyEditor extends AbstractPropertyEditor implements ModifyListener {

	public static final String copyright = "Licensed Material - Property of Sample Company (c)Copyright Sample Company 2004 " +
	"- All Rights Reserved. US Government Users Restricted Rights - Use," +
	"duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Company.";
	//  PositiveLongPropertyEditor is used as a ModifyListener on this Text
	protected org.eclipse.swt.widgets.Text text;
	protected Object currentValue;
	static String errorString;
	//  Ensure that this matches the plugin.xml id element
	private final static String PLUGIN_ID = "com.ibm.etools.mft.vsam"; 
	//  Prefix of the keys in the resource bundle
	private final static String PROPERTY_QUALIFIER = "PositiveLongPropertyEditor."; 
	/**
	 * The set of message text
	 */
	private ResourceBundle editorBundle = Platform.getPlugin(PLUGIN_ID).getDescriptor().getResourceBundle();

	/**
	 * createControls method
	 * 
	 * @param composite
	 *          The Composite on which to place the property editor model
	 */
	public void createControls(org.eclipse.swt.widgets.Composite composite) {

		// Label to describe this piece of data
		org.eclipse.swt.widgets.Label proplabel = new org.eclipse.swt.widgets.Label(composite, org.eclipse.swt.SWT.NONE);

		// Align label to the top of its cell
		org.eclipse.swt.layout.GridData proplabeldata = new org.eclipse.swt.layout.GridData(org.eclipse.swt.layout.GridData.VERTICAL_ALIGN_BEGINNING);
		proplabel.setLayoutData(proplabeldata);

		// Put an asterisk after the required fields
		if (this.required) {
			proplabel.setText(this.displayName + "*");
		} else {
			proplabel.setText(this.displayName);
		}

		// Text Field to contain the property
		int style =  org.eclipse.swt.SWT.SINGLE | org.eclipse.swt.SWT.BORDER;

		// Read-only still creates the Text, so getValue and isValid keep working on its contents.
		if (this.readOnly)
			style = style | org.eclipse.swt.SWT.READ_ONLY;

		//  Create the Text object which will contain current
		//  property value.
		this.text = new org.eclipse.swt.widgets.Text(composite, style);

		// Let the text field fill the available width
		org.eclipse.swt.layout.GridData propdata = new org.eclipse.swt.layout.GridData(org.eclipse.swt.layout.GridData.FILL_HORIZONTAL);
		text.setLayoutData(propdata);

		// Set the current default value if present
		if (this.currentValue != null) {
			// Depends on setCurrentValue having stored a string; any other type would fail this
			// cast.
			this.text.setText((java.lang.String) this.currentValue);
		}

		// Register for Text change events
		this.text.addModifyListener(this);
	}

	/**
	 * IsValid method
	 * 
	 * @return  String containing error message, or null if instance data is valid.
	 */
	public java.lang.String isValid() {

		long lng;

		try {

			// Extract the current contents of the Text object
			if (this.text != null) {

				String sValue = this.text.getText();

				// An empty optional field is not parsed and counts as valid.
				if (sValue.equals("") && !this.required) {
					//  Do not validate if null value and not required
				} else {

					// An empty required field reaches this parse and fails it, so it gets the same
					// message as bad input.
					try {
						// Get numeric equivalent and test
						lng = Long.parseLong(sValue);
						// Zero passes; only negative numbers are rejected.
						if (lng < 0) {
							return editorBundle.getString(PROPERTY_QUALIFIER + "errorString");
						}
					} catch (NumberFormatException n) {
						return editorBundle.getString(PROPERTY_QUALIFIER + "errorString");
					}
				}
			}

			// Nothing failed so text is valid
			return null;

		} catch (Exception e) {
			// Other failures, such as a missing bundle key, return the literal text "Exception".
			return "Exception";
		}
	}

	/**
	 * getValue method
	 * 
	 * @return property data object
	 */
	public java.lang.Object getValue() {
		// An empty field maps to null, so an optional property left blank is stored as no value.
		if (this.text.getText().equals("")) {
			return null;
		} else {
			// Only a non-empty field is parsed; text isValid would reject makes this throw
			// NumberFormatException.
			return new Long(this.text.getText());
		}
	}

	/**
	 * setCurrentValue method
	 * <p>
	 * Stores the property data as a string and keeps the Text
	 * in sync if it has been created.
	 * 
	 * @param value
	 *          Object containing current value of this property
	 */
	public void setCurrentValue(Object value) {

		if (value != null) {
			// The value is kept as a string because createControls casts currentValue to String.
			value = value.toString();
		}
		this.currentValue = value;

		//  If present Text object, reset and current value
		if (value != null && this.text != null) {
			this.text.setText((String) value);
		}
	}

	/**
	 * modifyText method - this method is called when the text field is changed thereby setting the status as dirty.
	 * 
	 * @param e
	 *          ModifyEvent containing the event context
	 */
	public void modifyText(org.eclipse.swt.events.ModifyEvent e) {

		//  Notify the model (which is an observer) that there has been change
		this.setChanged();
		// Observers are notified on every keystroke, including edits that do not yet validate.
		this.notifyObservers();
	}
}
