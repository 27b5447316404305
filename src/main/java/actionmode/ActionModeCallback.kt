package actionmode

/**
 * The action-mode callback role of app.bridge.TaggedHolder (appcompat's
 * AppCompatDelegateImpl.ActionModeCallbackWrapperV9, an androidx.appcompat.view.ActionMode.Callback).
 * The merged class kept only its prepare and destroy steps, under its own names
 * (onPrepareActionMode, onDestroyActionMode2), so this interface declares no members.
 */
interface ActionModeCallback
