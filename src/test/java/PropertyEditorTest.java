/*
 * Checks the positive-long property editor and its greater-than-zero subclass by driving them as
 * the host does. show sets the display name, the required and read-only flags and a current value,
 * then builds the controls on a new two-column shell. The tests then read the label and text
 * widget, type into the widget, and compare isValid results with the bundle's error strings and
 * getValue results. All tests share one Display and one bundle.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ResourceBundle;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class PropertyEditorTest {

	/**
	 * Shared by every test; each show call opens a new Shell on it.
	 */
	private static final Display display = new Display();
	/**
	 * Loads plugin.properties from the class path; its error strings are what isValid is expected
	 * to return.
	 */
	private static final ResourceBundle messages = ResourceBundle.getBundle("plugin");

	/** Creates the editor as the host does and shows it on a page. */
	private static PositiveLongPropertyEditor show(PositiveLongPropertyEditor editor, boolean required, boolean readOnly, Object value) {
		editor.setDisplayName("Length");
		editor.setRequired(required);
		editor.setReadOnly(readOnly);
		editor.setCurrentValue(value);
		Shell shell = new Shell(display);
		shell.setLayout(new GridLayout(2, false));
		editor.createControls(shell);
		return editor;
	}

	private static String label(PositiveLongPropertyEditor editor) {
		// Takes the first child of the text widget's parent as the label; with the required flag
		// its text ends in "*", as in "Length*".
		return ((Label) editor.text.getParent().getChildren()[0]).getText();
	}

	/**
	 * Returns isValid's message for the entered text, null when the entry is accepted.
	 */
	private static String validate(PositiveLongPropertyEditor editor, String entered) {
		editor.text.setText(entered);
		return editor.isValid();
	}

	@Test
	public void showsLabelRequiredMarkReadOnlyAndCurrentValue() {
		PositiveLongPropertyEditor editor = show(new PositiveLongPropertyEditor(), true, true, "7");
		assertEquals("Length*", label(editor));
		// Masks the style so only the READ_ONLY bit is compared: SWT.READ_ONLY when set, 0
		// otherwise.
		assertEquals(SWT.READ_ONLY, editor.text.getStyle() & SWT.READ_ONLY);
		assertEquals("7", editor.text.getText());

		editor = show(new PositiveLongPropertyEditor(), false, false, null);
		assertEquals("Length", label(editor));
		assertEquals(0, editor.text.getStyle() & SWT.READ_ONLY);
		assertEquals("", editor.text.getText());
	}

	@Test
	public void takesNewCurrentValueFromHost() {
		PositiveLongPropertyEditor editor = show(new PositiveLongPropertyEditor(), false, false, null);
		editor.setCurrentValue(Long.valueOf(42));
		assertEquals("42", editor.text.getText());
	}

	@Test
	public void notifiesObserversOfEachEdit() {
		PositiveLongPropertyEditor editor = show(new PositiveLongPropertyEditor(), false, false, null);
		int[] changes = { 0 };
		editor.addObserver((observable, arg) -> changes[0]++);
		editor.text.setText("1");
		editor.text.setText("12");
		// Two setText calls give two notifications, one per edit.
		assertEquals(2, changes[0]);
	}

	@Test
	public void positiveLongAcceptsZeroOrMore() {
		String message = messages.getString("PositiveLongPropertyEditor.errorString");
		PositiveLongPropertyEditor editor = show(new PositiveLongPropertyEditor(), false, false, null);
		assertNull(validate(editor, "0"));
		assertEquals(message, validate(editor, "-3"));
		assertEquals(message, validate(editor, "abc"));
		assertNull(validate(editor, ""));
		// The same empty entry that passed when optional fails once the property is required.
		assertEquals(message, validate(show(new PositiveLongPropertyEditor(), true, false, null), ""));
	}

	@Test
	public void greaterThanZeroAcceptsOneOrMore() {
		String message = messages.getString("GreaterThanZeroPropertyEditor.errorString");
		PositiveLongPropertyEditor editor = show(new GreaterThanZeroPropertyEditor(), true, false, null);
		assertEquals(message, validate(editor, "0"));
		assertNull(validate(editor, "1"));
		assertEquals(message, validate(editor, ""));
		// Unlike the required case above, an optional empty entry is accepted.
		assertNull(validate(show(new GreaterThanZeroPropertyEditor(), false, false, null), ""));
	}

	@Test
	public void handsEnteredValueBack() {
		PositiveLongPropertyEditor editor = show(new PositiveLongPropertyEditor(), false, false, Long.valueOf(5));
		assertEquals(Long.valueOf(5), editor.getValue());
		editor.text.setText("");
		// Clearing the text makes getValue return null rather than a number.
		assertNull(editor.getValue());
	}
}
