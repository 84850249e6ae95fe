import java.util.ResourceBundle;

import org.eclipse.core.runtime.Platform;

/**
 * Accepts only values of 1 or more; an empty field passes only when the property is not required.
 */
public class GreaterThanZeroPropertyEditor extends PositiveLongPropertyEditor {

	public static final String copyright = "Licensed Material - Property of Sample Company (c)Copyright Sample Company 2004 " +
	"- All Rights Reserved. US Government Users Restricted Rights - Use," +
	"duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Company.";
	
	//  Ensure that this matches the plugin.xml id element
	private final static String PLUGIN_ID = "com.ibm.etools.mft.vsam"; 
	//  Prefix of the keys in the resource bundle
	private final static String PROPERTY_QUALIFIER = "GreaterThanZeroPropertyEditor."; 
	/**
	 * The set of message text
	 */
	private ResourceBundle editorBundle = Platform.getPlugin(PLUGIN_ID).getDescriptor().getResourceBundle();
	
	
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

				// An empty optional field is left unvalidated, so it is reported as valid.
				if (sValue.equals("") && !this.required) {
					//  Do not validate if null value and not required
				} else {
					// An empty required field fails before parsing and returns the same message as
					// a bad number.
					if (sValue.equals("") && this.required) {
						return editorBundle.getString(PROPERTY_QUALIFIER + "errorString");
					} else {

						try {
							// Get numeric equivalent and test
							lng = Long.parseLong(sValue);
							// Zero is rejected here, unlike the parent editor, which allows it.
							if (lng < 1) {
								return editorBundle.getString(PROPERTY_QUALIFIER + "errorString");
							}
						} catch (NumberFormatException n) {
							return editorBundle.getString(PROPERTY_QUALIFIER + "errorString");
						}
					}
				}
			}

			// Nothing failed so text is valid
			return null;

		} catch (Exception e) {
			// Any other failure, such as a missing bundle key, is reported as the literal text
			// "Exception" rather than a bundle message.
			return "Exception";
		}
	}
}
