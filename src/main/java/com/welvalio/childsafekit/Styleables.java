package com.welvalio.childsafekit;

/**
 * Custom attribute sets read by the app's own views.
 */
public final class Styleables {

    /**
     * Attributes of gui/widget/WizardDataInputWidget: index 0 is the example (the input's hint),
     * index 1 the label above the input.
     */
    public static final int[] WizardDataInputWidget = R.styleable.WizardDataInputWidget;

    private Styleables() {
    }
}
