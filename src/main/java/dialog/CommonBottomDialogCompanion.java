package dialog;

/**
 * CommonBottomDialog's companion object. Callers only touch it before building a dialog.
 */
public final class CommonBottomDialogCompanion {
}
