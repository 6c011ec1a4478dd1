/*
 * Observes a resource holding a list of product options and turns it into the fragment's add-on
 * form. A LOADING status shows the progress bar. ERROR hides the bar and shows a snackbar. SUCCESS
 * hides the bar and, only while the add-on container is empty, inflates one item per option with a
 * title, a hint built from its minimum and maximum, and one row per choice. The rows, control
 * lists and listeners are stored on the shared AddOnsFragment, whose fields this class reads and
 * writes directly. After building, the add-to-cart button is enabled only if every option's
 * preselected choices already meet its minimum.
 */
package app.ui.addons;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galtenix.app.R;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.product.option.Choice;
import com.galtenix.app.vo.product.option.Option;

import app.dispatch.FontResources;
import app.ui3.FormatUtils;
import app.ui3.ViewUtils2;
import address.handlers.AddressItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Kotlin function object of one argument; invoke casts that argument unchecked to a Resource of a
 * list of Option and returns Unit when it finishes.
 */
public final class AddOnsResourceObserver extends Lambda implements Function1 {
    /**
     * Fragment whose views and selection state are read and filled in; its view fields must be
     * bound before invoke runs, or the null checks below end the call.
     */
    public final AddOnsFragment fragment;

    public AddOnsResourceObserver(AddOnsFragment addOnsFragment) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.fragment = addOnsFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A null resource matches none of the three status checks, so nothing changes and Unit is
        // returned.
        Resource<? extends List<Option>> resource2 = (Resource<? extends List<Option>>) o;
        boolean allSelected = false;
        // The three status checks are separate ifs; a resource has one status, so at most one
        // branch runs per call.
        if ((resource2 != null ? resource2.getStatus() : null) == Status.LOADING) {
            View prgBar = this.fragment.prgBar;
            // A missing view reference goes to pi.k_2.n with the field name, and if that call
            // returns, throw null ends the call with a NullPointerException; the same pattern
            // repeats for every bound view below.
            if (prgBar == null) {
                pi.k_2.n("prgBar");
                throw null;
            }
            prgBar.setVisibility(View.VISIBLE);
        }
        if ((resource2 != null ? resource2.getStatus() : null) == Status.SUCCESS) {
            ProgressBar prgBar2 = this.fragment.prgBar;
            if (prgBar2 == null) {
                pi.k_2.n("prgBar");
                throw null;
            }
            // The bar is hidden before the rows are built, whether or not building happens on this
            // emission.
            ViewUtils2.setGoneOrInvisible((View) prgBar2, 1);
            LinearLayout llAddOns = this.fragment.llAddOns;
            if (llAddOns == null) {
                pi.k_2.n("llAddOns");
                throw null;
            }
            // Rows are built only when the container is still empty, so a later SUCCESS emission
            // neither duplicates the items nor re-evaluates the add-to-cart button, whose check
            // also sits inside this block.
            if (llAddOns.getChildCount() == 0) {
                List list = (List) resource2.getData();
                if (list != null) {
                    // The data list passes through di.p_2.g1, and its a field supplies the options
                    // walked here in order; each option adds one inflated item to llAddOns.
                    Iterator it = ((Iterable<Option>) di.p_2.g1((Iterable) list).a).iterator();
                    while (it.hasNext()) {
                        Option option = (Option) it.next();
                        LinearLayout llAddOns2 = this.fragment.llAddOns;
                        if (llAddOns2 == null) {
                            pi.k_2.n("llAddOns");
                            throw null;
                        }
                        LayoutInflater from = LayoutInflater.from(this.fragment.requireContext());
                        LinearLayout llAddOns3 = this.fragment.llAddOns;
                        if (llAddOns3 == null) {
                            pi.k_2.n("llAddOns");
                            throw null;
                        }
                        // Inflated with the container as parent for layout params but not
                        // attached; it is added at the end of the loop body, once its choice rows
                        // are in place.
                        View inflate = from.inflate(R.layout.add_ons_item_layout, llAddOns3, false);
                        TextView textView = inflate != null ? (TextView) inflate.findViewById(R.id.lbl_title) : null;
                        TextView textView2 = inflate != null ? (TextView) inflate.findViewById(R.id.lbl_sub_title) : null;
                        LinearLayout linearLayout = inflate != null ? (LinearLayout) inflate.findViewById(R.id.ll_choice_items) : null;
                        // A null option or null limits fall back to 0, which both the hint text
                        // and the row-type choice below treat as no limit.
                        Integer productOptionMax = option != null ? option.getProductOptionMax() : null;
                        if (productOptionMax == null) {
                            productOptionMax = 0;
                        }
                        int intValue = productOptionMax.intValue();
                        Integer productOptionMin = option != null ? option.getProductOptionMin() : null;
                        if (productOptionMin == null) {
                            productOptionMin = 0;
                        }
                        int intValue2 = productOptionMin.intValue();
                        if (textView != null) {
                            textView.setText(option != null ? option.getProductOptionTitle() : null);
                        }
                        if (textView2 != null) {
                            // Hint text traced through the chain: min 0 and max 0 gives Select
                            // any; min 2 and max 2 gives Select 2; min 0 and max 3 gives Select at
                            // most 3; min 2 and max 0 gives Select at least 2; min 1 and max 3
                            // gives Select at least 1, at most 3.
                            textView2.setText((intValue == 0 && intValue2 == 0) ? "Select any" : intValue2 == intValue ? "Select " + intValue : (intValue2 == 0 || intValue == 0) ? (intValue2 == 0 || intValue != 0) ? (intValue2 != 0 || intValue == 0) ? "" : "Select at most " + intValue : "Select at least " + intValue2 : "Select at least " + intValue2 + ", at most " + intValue);
                        }
                        // Each option that requires exactly one choice (min 1 and max 1) adds one
                        // to the fragment's minQuantity, so two such options raise it by 2.
                        if (intValue2 == 1) {
                            if (intValue == 1) {
                                this.fragment.minQuantity++;
                            }
                        }
                        // Counter created per option and shared only by that option's choice
                        // listeners, so counts never mix between options; only the max-2-or-more
                        // branch seeds it from preselected choices, otherwise it stays 0.
                        final Ref.IntRef intRef = new Ref.IntRef();
                        // Choice rows are added only if the item has a choice container and it is
                        // empty.
                        if (linearLayout != null && linearLayout.getChildCount() == 0) {
                            List<Choice> productOptionChoices = option != null ? option.getProductOptionChoices() : null;
                            int size = productOptionChoices != null ? productOptionChoices.size() : 0;
                            for (int i = 0; i < size; i++) {
                                if (productOptionChoices != null) {
                                    Choice choice = productOptionChoices.get(i);
                                    if (choice != null) {
                                        // Every non-null choice of every option is appended to the
                                        // fragment's flat choices list, whatever row type follows;
                                        // if that list is null the choice is not recorded.
                                        ArrayList<Choice> choices2 = this.fragment.choices;
                                        if (choices2 != null) {
                                            choices2.add(choice);
                                        }
                                    }
                                }
                                // The maximum number of choices decides between check boxes and radio buttons
                                if (intValue == 0) {
                                    // Max 0 means no upper limit, so each choice gets a check box
                                    // whose listener receives only the counter. selectedChoices is
                                    // replaced by every option taking this or the max-2-or-more
                                    // branch, so it ends holding the last such option's choices.
                                    this.fragment.selectedChoices = option != null ? option.getProductOptionChoices() : null;
                                    LinearLayout linearLayout2 = new LinearLayout(this.fragment.getContext());
                                    linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                                    linearLayout2.setOrientation(0);
                                    LinearLayout.LayoutParams generateDefaultLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                                    LinearLayout.LayoutParams generateDefaultLayoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                                    // Weight 1 on the check box params lets it take the row's
                                    // spare space ahead of the two labels.
                                    generateDefaultLayoutParams.weight = 1.0f;
                                    TextView textView3 = new TextView(this.fragment.requireContext());
                                    TextView textView4 = new TextView(this.fragment.requireContext());
                                    CheckBox checkBox = new CheckBox(this.fragment.requireContext());
                                    Choice choice2 = productOptionChoices != null ? productOptionChoices.get(i) : null;
                                    checkBox.setText(choice2 != null ? choice2.getProductOptionChoiceName() : null);
                                    // All three views in a row use the choice's index as id and
                                    // carry the choice id as tag, or 0 when the choice or its id
                                    // is missing.
                                    checkBox.setId(i);
                                    Integer choiceId = choice2 != null ? choice2.getProductOptionChoiceId() : null;
                                    checkBox.setTag(choiceId != null ? choiceId : Integer.valueOf(0));
                                    checkBox.setLayoutParams(generateDefaultLayoutParams);
                                    // A preselected check box starts checked even when its choice
                                    // is unavailable and the box is therefore disabled.
                                    checkBox.setChecked(choice2 != null && choice2.isSelectedChoice());
                                    checkBox.setEnabled(choice2 != null && choice2.isAvailable());
                                    // The price label reads + followed by the formatted price
                                    // unless pi.k_2.a holds for the price, in which case it is
                                    // empty.
                                    textView3.setText(!pi.k_2.a(choice2 != null ? choice2.getProductOptionChoicePrice() : null) ? "+ ".concat(FormatUtils.formatCurrency(choice2 != null ? choice2.getProductOptionChoicePrice() : null)) : "");
                                    textView3.setId(i);
                                    Integer choiceId2 = choice2 != null ? choice2.getProductOptionChoiceId() : null;
                                    textView3.setTag(choiceId2 != null ? choiceId2 : Integer.valueOf(0));
                                    // Price text is grey for a missing or unavailable choice and
                                    // black otherwise.
                                    textView3.setTextColor(Color.parseColor((choice2 == null || !choice2.isAvailable()) ? "#c4c4c4" : "#000000"));
                                    textView3.setTextAlignment(6);
                                    generateDefaultLayoutParams2.setMargins(0, 0, 24, 0);
                                    // The bold font is looked up once per row and applied only to
                                    // the Not Available label.
                                    Typeface typeface = FontResources.getFont(this.fragment.requireContext(), R.font.sofia_pro_bold_az);
                                    textView4.setText("Not Available");
                                    textView4.setId(i);
                                    Integer choiceId3 = choice2 != null ? choice2.getProductOptionChoiceId() : null;
                                    textView4.setTag(choiceId3 != null ? choiceId3 : Integer.valueOf(0));
                                    textView4.setTextAlignment(6);
                                    Boolean valueOf = choice2 != null ? Boolean.valueOf(!choice2.isAvailable()) : null;
                                    // The Not Available label's visibility follows the negated
                                    // availability; for a null choice, null is passed on.
                                    ViewUtils2.setVisibleIfTrue(textView4, valueOf);
                                    textView4.setLayoutParams(generateDefaultLayoutParams2);
                                    textView4.setTypeface(typeface, 1);
                                    textView4.setTextColor(Color.parseColor("#fe5656"));
                                    // Each row holds the control first, then the Not Available
                                    // label, then the price.
                                    linearLayout2.addView(checkBox);
                                    linearLayout2.addView(textView4);
                                    linearLayout2.addView(textView3);
                                    // Boxes of unlimited options go to choiceCheckBoxes, separate
                                    // from addOnCheckBoxes used for options whose max is two or
                                    // more.
                                    this.fragment.choiceCheckBoxes.add(checkBox);
                                    checkBox.setOnCheckedChangeListener(new AnyChoiceCheckListener(intRef));
                                    linearLayout.addView(linearLayout2);
                                } else if (intValue == 1) {
                                    // Max 1 means a single pick, so radio buttons are used and the
                                    // option's choices go to optionChoices, which each later
                                    // single-pick option overwrites.
                                    this.fragment.optionChoices = option != null ? option.getProductOptionChoices() : null;
                                    LinearLayout linearLayout3 = new LinearLayout(this.fragment.getContext());
                                    linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                                    linearLayout3.setOrientation(0);
                                    LinearLayout.LayoutParams generateDefaultLayoutParams3 = new LinearLayout.LayoutParams(-2, -2);
                                    LinearLayout.LayoutParams generateDefaultLayoutParams4 = new LinearLayout.LayoutParams(-2, -2);
                                    generateDefaultLayoutParams3.weight = 1.0f;
                                    TextView textView5 = new TextView(this.fragment.requireContext());
                                    TextView textView6 = new TextView(this.fragment.requireContext());
                                    RadioButton radioButton = new RadioButton(this.fragment.requireContext());
                                    Choice choice3 = productOptionChoices != null ? productOptionChoices.get(i) : null;
                                    ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-16842910}, new int[]{16842910}}, new int[]{Color.parseColor("#c4c4c4"), Color.parseColor("#FFB63D")});
                                    radioButton.setText(choice3 != null ? choice3.getProductOptionChoiceName() : null);
                                    radioButton.setId(i);
                                    radioButton.setLayoutParams(generateDefaultLayoutParams3);
                                    Integer choiceId = choice3 != null ? choice3.getProductOptionChoiceId() : null;
                                    radioButton.setTag(choiceId != null ? choiceId : Integer.valueOf(0));
                                    // Unlike the check boxes, a radio button starts checked only
                                    // if its choice is both available and preselected.
                                    radioButton.setChecked((choice3 == null || !choice3.isAvailable()) ? false : choice3.isSelectedChoice());
                                    radioButton.setEnabled(choice3 != null && choice3.isAvailable());
                                    // The tint list assigns grey and orange to its two state sets,
                                    // so the button's colour depends on its state.
                                    radioButton.setButtonTintList(colorStateList);
                                    textView5.setText(!pi.k_2.a(choice3 != null ? choice3.getProductOptionChoicePrice() : null) ? "+ ".concat(FormatUtils.formatCurrency(choice3 != null ? choice3.getProductOptionChoicePrice() : null)) : "");
                                    textView5.setId(i);
                                    Integer choiceId2 = choice3 != null ? choice3.getProductOptionChoiceId() : null;
                                    textView5.setTag(choiceId2 != null ? choiceId2 : Integer.valueOf(0));
                                    textView5.setTextAlignment(6);
                                    generateDefaultLayoutParams4.setMargins(0, 0, 24, 0);
                                    Typeface typeface2 = FontResources.getFont(this.fragment.requireContext(), R.font.sofia_pro_bold_az);
                                    textView6.setText("Not Available");
                                    textView6.setId(i);
                                    Integer choiceId3 = choice3 != null ? choice3.getProductOptionChoiceId() : null;
                                    textView6.setTag(choiceId3 != null ? choiceId3 : Integer.valueOf(0));
                                    textView6.setTextAlignment(6);
                                    Boolean valueOf2 = choice3 != null ? Boolean.valueOf(!choice3.isAvailable()) : null;
                                    ViewUtils2.setVisibleIfTrue(textView6, valueOf2);
                                    textView6.setLayoutParams(generateDefaultLayoutParams4);
                                    textView6.setTypeface(typeface2, 1);
                                    textView6.setTextColor(Color.parseColor("#fe5656"));
                                    linearLayout3.addView(radioButton);
                                    linearLayout3.addView(textView6);
                                    linearLayout3.addView(textView5);
                                    this.fragment.radioButtons.add(radioButton);
                                    // The click handler gets the row index, the constant 1, the
                                    // container holding all of this option's rows and the
                                    // fragment.
                                    radioButton.setOnClickListener(new AddressItemClickListener(i, 1, linearLayout, this.fragment));
                                    linearLayout.addView(linearLayout3);
                                    fj.c_2 dispatcher = yi.s0_2.a;
                                    // SelectedOptionsCoroutine is started through ck.a_2.h0 once
                                    // per radio row, so an option with three choices starts it
                                    // three times.
                                    ck.a_2.h0(yi.e1_2.d, dj.q_2.a, new SelectedOptionsCoroutine(this.fragment, null), 2);
                                } else if (intValue >= 2) {
                                    this.fragment.selectedChoices = option != null ? option.getProductOptionChoices() : null;
                                    LinearLayout linearLayout4 = new LinearLayout(this.fragment.getContext());
                                    linearLayout4.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                                    linearLayout4.setOrientation(0);
                                    LinearLayout.LayoutParams generateDefaultLayoutParams5 = new LinearLayout.LayoutParams(-2, -2);
                                    LinearLayout.LayoutParams generateDefaultLayoutParams6 = new LinearLayout.LayoutParams(-2, -2);
                                    generateDefaultLayoutParams5.weight = 1.0f;
                                    TextView textView7 = new TextView(this.fragment.requireContext());
                                    TextView textView8 = new TextView(this.fragment.requireContext());
                                    CheckBox checkBox2 = new CheckBox(this.fragment.requireContext());
                                    Choice choice4 = productOptionChoices != null ? productOptionChoices.get(i) : null;
                                    checkBox2.setText(choice4 != null ? choice4.getProductOptionChoiceName() : null);
                                    checkBox2.setId(i);
                                    Integer choiceId = choice4 != null ? choice4.getProductOptionChoiceId() : null;
                                    checkBox2.setTag(choiceId != null ? choiceId : Integer.valueOf(0));
                                    checkBox2.setLayoutParams(generateDefaultLayoutParams5);
                                    checkBox2.setChecked(choice4 != null && choice4.isSelectedChoice());
                                    checkBox2.setEnabled(choice4 != null && choice4.isAvailable());
                                    textView7.setText(!pi.k_2.a(choice4 != null ? choice4.getProductOptionChoicePrice() : null) ? "+ ".concat(FormatUtils.formatCurrency(choice4 != null ? choice4.getProductOptionChoicePrice() : null)) : "");
                                    textView7.setId(i);
                                    Integer choiceId2 = choice4 != null ? choice4.getProductOptionChoiceId() : null;
                                    textView7.setTag(choiceId2 != null ? choiceId2 : Integer.valueOf(0));
                                    textView7.setTextAlignment(6);
                                    generateDefaultLayoutParams6.setMargins(0, 0, 24, 0);
                                    Typeface typeface3 = FontResources.getFont(this.fragment.requireContext(), R.font.sofia_pro_bold_az);
                                    textView8.setText("Not Available");
                                    textView8.setId(i);
                                    Integer choiceId3 = choice4 != null ? choice4.getProductOptionChoiceId() : null;
                                    textView8.setTag(choiceId3 != null ? choiceId3 : Integer.valueOf(0));
                                    textView8.setTextAlignment(6);
                                    Boolean valueOf3 = choice4 != null ? Boolean.valueOf(!choice4.isAvailable()) : null;
                                    ViewUtils2.setVisibleIfTrue(textView8, valueOf3);
                                    textView8.setLayoutParams(generateDefaultLayoutParams6);
                                    textView8.setTypeface(typeface3, 1);
                                    textView8.setTextColor(Color.parseColor("#fe5656"));
                                    linearLayout4.addView(checkBox2);
                                    linearLayout4.addView(textView8);
                                    linearLayout4.addView(textView7);
                                    this.fragment.addOnCheckBoxes.add(checkBox2);
                                    this.fragment.maxQuantity = intValue2;
                                    // Count the choices that arrive already selected
                                    int selectedCount = 0;
                                    // Counts the choices whose productOptionChoiceSelected equals
                                    // 1, repeated for every row of the option; each choice must be
                                    // non-null here or the call throws. For example, flags 1, 0, 1
                                    // seed the counter with 2.
                                    if (productOptionChoices != null) {
                                        ArrayList<Choice> selectedList = new ArrayList<>();
                                        for (Choice item : productOptionChoices) {
                                            Integer productOptionChoiceSelected = item.getProductOptionChoiceSelected();
                                            if (productOptionChoiceSelected != null && productOptionChoiceSelected.intValue() == 1) {
                                                selectedList.add(item);
                                            }
                                        }
                                        selectedCount = selectedList.size();
                                    }
                                    intRef.element = selectedCount;
                                    if (productOptionChoices != null) {
                                        ArrayList<Choice> selectedList2 = new ArrayList<>();
                                        for (Choice item : productOptionChoices) {
                                            Integer productOptionChoiceSelected = item.getProductOptionChoiceSelected();
                                            if (productOptionChoiceSelected != null && productOptionChoiceSelected.intValue() == 1) {
                                                selectedList2.add(item);
                                            }
                                        }
                                        selectedList2.size();
                                    }
                                    // The listener shares the counter seeded above, so its limit
                                    // checks start from the preselected count, not from zero.
                                    checkBox2.setOnCheckedChangeListener(new AddOnCheckListener(intRef, intValue, linearLayout, i, this.fragment, intValue2));
                                    linearLayout.addView(linearLayout4);
                                }
                            }
                        }
                        // The finished item is attached only now, after all its choice rows.
                        llAddOns2.addView(inflate);
                    }
                }
                // The add-to-cart button is enabled only when every option has its minimum number of selected choices
                List list2 = (List) resource2.getData();
                // Uses each Choice's isSelectedChoice from the data, not the current state of the
                // views; options and their choice lists are dereferenced directly, so a null
                // option would throw.
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Option option2 = (Option) it2.next();
                            Integer productOptionMin2 = option2.getProductOptionMin();
                            List<Choice> productOptionChoices2 = option2.getProductOptionChoices();
                            pi.k_2.d(productOptionChoices2);
                            int i2 = 0;
                            for (Choice choice5 : productOptionChoices2) {
                                if (choice5.isSelectedChoice()) {
                                    i2++;
                                }
                            }
                            // A null minimum imposes no requirement. For example, an option with
                            // min 2 and one selected choice breaks the loop with allSelected still
                            // false, leaving the button disabled.
                            if (productOptionMin2 != null && i2 < productOptionMin2.intValue()) {
                                break;
                            }
                        } else {
                            // Reached only when no option fell short, including for an empty list,
                            // which therefore enables the button.
                            allSelected = true;
                            break;
                        }
                    }
                    Boolean valueOf4 = Boolean.valueOf(allSelected);
                    if (valueOf4 != null) {
                        boolean booleanValue = valueOf4.booleanValue();
                        Button btnAddtoCart = this.fragment.btnAddtoCart;
                        if (btnAddtoCart == null) {
                            pi.k_2.n("btnAddtoCart");
                            throw null;
                        }
                        ViewUtils2.setEnabledState(btnAddtoCart, booleanValue);
                    }
                }
            }
        }
        // On error the progress bar is hidden as on success, and the resource's message is shown
        // in a snackbar only if errorView is set; a missing errorView is skipped, not thrown on.
        if ((resource2 != null ? resource2.getStatus() : null) == Status.ERROR) {
            ProgressBar prgBar3 = this.fragment.prgBar;
            if (prgBar3 == null) {
                pi.k_2.n("prgBar");
                throw null;
            }
            ViewUtils2.setGoneOrInvisible((View) prgBar3, 1);
            View errorView = this.fragment.errorView;
            if (errorView != null) {
                ViewUtils2.showErrorSnackbar(errorView, resource2.getMsg(), true, 28);
            }
        }
        // Function1 callers receive Unit because the observer produces no value.
        return Unit.INSTANCE;
    }
}
