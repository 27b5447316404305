/*
 * Declares three int color getters: shadow, checked stroke and text stroke colors.
 */
package b2;

/**
 * An interface of app.web.WebHelper under this name; which library interface it was
 * is not known. It declares the ShapeCheckBox styleable getters WebHelper overrides that
 * app.model.counts does not declare.
 */
public interface a_2 {
    int getShadowColor();

    int getStrokeCheckedColor();

    int getTextStrokeColor();
}
