/* Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description): not the real library. */
package com.github.mikephil.charting.components;

/** The small text in a chart's lower right corner. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
