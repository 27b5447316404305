/*
 * Field-less state whose instances are all equal, with a constant hash of 1237*961 and a fixed
 * text.
 */
package app.consultation;

public final class DocumentUiState {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof DocumentUiState;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) * 961;
    }

    @Override
    public final String toString() {
        return "DocumentUiState(isLoading=false, localPdfUri=null, error=null)";
    }
}
