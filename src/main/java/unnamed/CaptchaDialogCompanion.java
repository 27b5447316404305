package unnamed;

/**
 * CaptchaDialogFragment's companion object; it holds nothing, callers only touch it.
 */
public final class CaptchaDialogCompanion {
}
