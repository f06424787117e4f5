// Stands in for the editor of material3 OutlinedTextField: an EditText that reports edits to the latest callback.
package material;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class TextFieldView extends EditText implements TextWatcher {
    private Function1 onValueChange;
    private boolean muted;

    public TextFieldView(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    /** Shows {@code value} without reporting it back, and keeps the callback for the user's next edit. */
    void bind(String value, Function1 onValueChange) {
        this.onValueChange = onValueChange;
        if (!value.equals(getText().toString())) {
            muted = true;
            setText(value);
            setSelection(value.length());
            muted = false;
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (!muted && onValueChange != null) {
            onValueChange.invoke(text.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
