/*
 * Lets an implementer take content committed by an input method through commitContent.
 * onCommitContent wraps the library's content info first in an InputContent, then in a
 * ContentPayload. Flags and options pass on unchanged, and the returned boolean tells the input
 * connection whether the content was accepted.
 */
package commands;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import content.ContentPayload;
import input.InputContent;

/**
 * androidx.core's InputConnectionCompat.OnCommitContentListener under the name the merged
 * DispatchCallback implements: the library's onCommitContent hands the IME's content on to
 * commitContent, wrapped as a ContentPayload whose info is that content.
 */
public interface ViewCommand extends InputConnectionCompat.OnCommitContentListener {

    boolean commitContent(ContentPayload payload, int flags, Bundle bundle);

    @Override
    default boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        return commitContent(new ContentPayload(new InputContent(inputContentInfo)), flags, opts);
    }
}
