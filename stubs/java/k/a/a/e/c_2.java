/*
 * Stand-in for a base screen of the maker's SDK, which no registry serves, under the name the
 * code gives it: y() gives the layout, the binding goes to p, the context to q, z() makes the
 * view model, then x() and v() run.
 */
package k.a.a.e;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import k.a.a.h.a;

public abstract class c_2 extends AppCompatActivity {

    protected ViewDataBinding p;
    protected Context q;

    public abstract int y();

    public abstract a z();

    public abstract void x();

    public abstract void v();

    public abstract void A(Object event);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q = this;
        p = DataBindingUtil.setContentView(this, y());
        z();
        x();
        v();
    }
}
