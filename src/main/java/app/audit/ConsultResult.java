/*
 * Value object pairing an audit success flag with an optional AuditResult. It gives value-based
 * equality, a matching hash and a readable string form.
 */
package app.audit;

import kotlin.jvm.internal.Intrinsics;

import com.cyrorio.pharmacist.bean.home.AuditResult;

public final class ConsultResult {
    public final boolean result;
    /**
     * May be null; equality and hashing both treat null as an ordinary value.
     */
    public final AuditResult resultData;

    public ConsultResult(boolean z, AuditResult auditResult) {
        this.result = z;
        this.resultData = auditResult;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConsultResult) {
                ConsultResult consultResult = (ConsultResult) obj;
                // Intrinsics.areEqual handles nulls, so two instances with the same flag and null
                // resultData compare equal.
                if (this.result != consultResult.result || !Intrinsics.areEqual(this.resultData, consultResult.resultData)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Example: result true gives Boolean.hashCode 1231, times 31 is 38161, plus 0 when
        // resultData is null.
        int hashCode = Boolean.hashCode(this.result) * 31;
        AuditResult auditResult = this.resultData;
        return hashCode + (auditResult == null ? 0 : auditResult.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConsultaResult(result=");
        sb.append(this.result);
        sb.append(", resultData=");
        sb.append(this.resultData);
        sb.append(')');
        return sb.toString();
    }
}
