/*
 * Immutable pair of nullable exchange and app domain strings, built by both decrypt paths of
 * `DomainResolver`. Equality and hashing cover both fields and accept nulls. The `toString` form
 * is what gets logged after a successful refresh.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the exchange and app domains.
 */
public final class Domains {
    public final String exchange;
    public final String app;

    public Domains(String exchange, String app) {
        this.exchange = exchange;
        this.app = app;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Domains)) return false;
        Domains domains = (Domains) o;
        return Intrinsics.areEqual(this.exchange, domains.exchange)
                && Intrinsics.areEqual(this.app, domains.app);
    }

    @Override
    public final int hashCode() {
        String str = this.exchange;
        // Computed as 31 × hash(exchange) + hash(app), with null counting as 0. Two nulls hash to
        // 0, and equal instances always hash alike.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.app;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Domains(exchange=" + this.exchange + ", app=" + this.app + ")";
    }
}
