import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Plays the host toolkit's property page: shows two properties, prints each change with what
 * isValid() says of it, and prints the values when the window is closed.
 */
public class PropertyEditorHost {

	public static void main(String[] args) {
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("Properties");
		shell.setLayout(new GridLayout(2, false));

		PositiveLongPropertyEditor offset = show(shell, new PositiveLongPropertyEditor(), "Offset", false, Long.valueOf(0));
		PositiveLongPropertyEditor length = show(shell, new GreaterThanZeroPropertyEditor(), "Length", true, null);

		// Store the values as the host does when the page closes
		shell.addListener(SWT.Close, e -> {
			System.out.println("Offset = " + value(offset));
			System.out.println("Length = " + value(length));
		});

		shell.pack();
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		display.dispose();
	}

	private static PositiveLongPropertyEditor show(Shell shell, PositiveLongPropertyEditor editor, String name, boolean required, Object value) {
		editor.setDisplayName(name);
		editor.setRequired(required);
		editor.setReadOnly(false);
		editor.setCurrentValue(value);
		editor.addObserver((observable, arg) -> {
			String message = editor.isValid();
			System.out.println(name + ": " + (message == null ? "valid" : message));
		});
		editor.createControls(shell);
		return editor;
	}

	private static Object value(PositiveLongPropertyEditor editor) {
		String message = editor.isValid();
		return message == null ? editor.getValue() : message;
	}
}
