package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.report_problem.ReportProblemViewModel;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

/**
 * DataBinding abstract class for {@code layout_report_problem}.
 * <br>
 * Bindings can be accessed using {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} methods.
 */
public abstract class LayoutReportProblemBinding extends ViewDataBinding {

    @NonNull
    public final org.cocos2dx.javascript.widget.ClickableCbTextView browse;

    @NonNull
    public final org.cocos2dx.javascript.widget.TorbeDorImageView close;

    /**
     * This is the binding of an included layout, not a view. Its own views are reached through it.
     */
    @NonNull
    public final EditDeleteBinding editDelete;

    @NonNull
    public final EditTextCondensed editTextCondensed;

    @NonNull
    public final EditTextCondensed editTextCondensed3;

    @NonNull
    public final TextViewCondensedRegular errComment;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final LinearLayout l7;

    @NonNull
    public final RelativeLayout l8;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final org.cocos2dx.javascript.widget.ClickableCbTextView reset;

    @NonNull
    public final AppCompatSpinner stateSpinner;

    @NonNull
    public final org.cocos2dx.javascript.widget.ClickableCbTextView submit;

    @NonNull
    public final RelativeLayout textInputLayout7;

    @NonNull
    public final TextViewCondensedBold textViewRupeeForadian;

    @NonNull
    public final View view8;

    @Bindable
    protected ReportProblemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding reserves. The view
     * arguments come from the slot array filled when the layout is mapped, in this order.
     */
    protected LayoutReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         org.cocos2dx.javascript.widget.ClickableCbTextView browse,
                                         org.cocos2dx.javascript.widget.TorbeDorImageView close,
                                         EditDeleteBinding editDelete,
                                         EditTextCondensed editTextCondensed,
                                         EditTextCondensed editTextCondensed3,
                                         TextViewCondensedRegular errComment,
                                         ImageView imageView4,
                                         LinearLayout l7,
                                         RelativeLayout l8,
                                         LinearLayout linearLayout,
                                         org.cocos2dx.javascript.widget.ClickableCbTextView reset,
                                         AppCompatSpinner stateSpinner,
                                         org.cocos2dx.javascript.widget.ClickableCbTextView submit,
                                         RelativeLayout textInputLayout7,
                                         TextViewCondensedBold textViewRupeeForadian,
                                         View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browse = browse;
        this.close = close;
        this.editDelete = editDelete;
        this.editTextCondensed = editTextCondensed;
        this.editTextCondensed3 = editTextCondensed3;
        this.errComment = errComment;
        this.imageView4 = imageView4;
        this.l7 = l7;
        this.l8 = l8;
        this.linearLayout = linearLayout;
        this.reset = reset;
        this.stateSpinner = stateSpinner;
        this.submit = submit;
        this.textInputLayout7 = textInputLayout7;
        this.textViewRupeeForadian = textViewRupeeForadian;
        this.view8 = view8;
    }

    public abstract void setViewModel(@Nullable ReportProblemViewModel viewModel);

    @Nullable
    public ReportProblemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout into the given container.
     *
     * @param inflater  LayoutInflater used to inflate the layout.
     * @param container parent ViewGroup.
     * @param attachToViewGroup pass true to attach to the parent.
     *
     * @return The binding which is an instance of {@link LayoutReportProblemBinding}.
     */
    @NonNull
    public static LayoutReportProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup container, boolean attachToViewGroup) {
        // These overloads pass DataBindingUtil's default component, which stays null unless the
        // app installs one.
        return inflate(inflater, container, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given container.
     *
     * @param inflater  LayoutInflater used to inflate the layout.
     * @param container parent ViewGroup.
     * @param attachToViewGroup pass true to attach to the parent.
     * @param component DataBindingComponent for data binding.
     *
     * @return The binding which is an instance of {@link LayoutReportProblemBinding}.
     */
    @Deprecated
    @NonNull
    public static LayoutReportProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup container, boolean attachToViewGroup, @Nullable
                                                             Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // layout_report_problem.
        return (LayoutReportProblemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_report_problem, container, attachToViewGroup, component);
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     *
     * @return The binding which is an instance of {@link LayoutReportProblemBinding}.
     */
    @NonNull
    public static LayoutReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param component DataBindingComponent for data binding.
     *
     * @return The binding which is an instance of {@link LayoutReportProblemBinding}.
     */
    @Deprecated
    @NonNull
    public static LayoutReportProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // With no parent, the root's layout_* attributes have no container to be resolved against,
        // so they are not applied at inflation.
        return (LayoutReportProblemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_report_problem, null, false, component);
    }

    /**
     * Binds an already inflated view.
     *
     * @param view root view of the layout.
     *
     * @return The binding which is an instance of {@link LayoutReportProblemBinding}.
     */
    @NonNull
    public static LayoutReportProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view.
     *
     * @param view root view of the layout.
     * @param component DataBindingComponent for data binding.
     *
     * @return The binding which is an instance of {@link LayoutReportProblemBinding}.
     */
    @Deprecated
    @NonNull
    public static LayoutReportProblemBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // view must be the root of an inflated layout_report_problem, since the binding is looked
        // up by that layout id.
        return (LayoutReportProblemBinding)bind(component, view, R.layout.layout_report_problem);
    }
}
