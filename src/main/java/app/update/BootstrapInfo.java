/*
 * Value holder for network settings (address, route and DNS lists and an MTU) plus account, device
 * and plan strings. equals compares all nine fields and hashCode folds them in declaration order
 * with a factor of 31, so instances with equal contents behave as one key in maps and sets.
 */
package app.update;

import java.util.ArrayList;
import java.util.List;

public final class BootstrapInfo {
    public final List addresses;
    public final List routes;
    public final List dns;
    public final int mtu;
    public final String publicAddrShort;
    public final String accountEmail;
    public final String deviceName;
    public final String plan;
    public final String planCode;

    /**
     * The lists are stored by reference, so later changes a caller makes to them show through this
     * object.
     */
    public BootstrapInfo(List addresses, List routes, ArrayList dns, int mtu, String publicAddrShort, String accountEmail, String deviceName, String plan, String planCode) {
        this.addresses = addresses;
        this.routes = routes;
        this.dns = dns;
        this.mtu = mtu;
        this.publicAddrShort = publicAddrShort;
        this.accountEmail = accountEmail;
        this.deviceName = deviceName;
        this.plan = plan;
        this.planCode = planCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BootstrapInfo)) {
            return false;
        }
        BootstrapInfo bootstrapInfo = (BootstrapInfo) obj;
        // areEqual treats two nulls as equal, so equals accepts null fields; the MTU is compared
        // directly as an int.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.addresses, bootstrapInfo.addresses) && kotlin.jvm.internal.Intrinsics.areEqual(this.routes, bootstrapInfo.routes) && kotlin.jvm.internal.Intrinsics.areEqual(this.dns, bootstrapInfo.dns) && this.mtu == bootstrapInfo.mtu && kotlin.jvm.internal.Intrinsics.areEqual(this.publicAddrShort, bootstrapInfo.publicAddrShort) && kotlin.jvm.internal.Intrinsics.areEqual(this.accountEmail, bootstrapInfo.accountEmail) && kotlin.jvm.internal.Intrinsics.areEqual(this.deviceName, bootstrapInfo.deviceName) && kotlin.jvm.internal.Intrinsics.areEqual(this.plan, bootstrapInfo.plan) && kotlin.jvm.internal.Intrinsics.areEqual(this.planCode, bootstrapInfo.planCode);
    }

    @Override
    public final int hashCode() {
        // Running hash: each step adds the next field's hash to the total and multiplies by 31,
        // and planCode is added last without a multiply. Every reference field is dereferenced
        // here, so all eight must be non-null for hashCode to succeed.
        int hash = this.addresses.hashCode() * 31;
        int hash1 = (this.routes.hashCode() + hash) * 31;
        int hash2 = (this.dns.hashCode() + hash1) * 31;
        int hash3 = (Integer.hashCode(this.mtu) + hash2) * 31;
        int hash4 = (this.publicAddrShort.hashCode() + hash3) * 31;
        int hash5 = (this.accountEmail.hashCode() + hash4) * 31;
        int hash6 = (this.deviceName.hashCode() + hash5) * 31;
        int hash7 = (this.plan.hashCode() + hash6) * 31;
        return this.planCode.hashCode() + hash7;
    }

    @Override
    public final String toString() {
        return "BootstrapInfo(addresses=" + this.addresses + ", routes=" + this.routes + ", dns=" + this.dns + ", mtu=" + this.mtu + ", publicAddrShort=" + this.publicAddrShort + ", accountEmail=" + this.accountEmail + ", deviceName=" + this.deviceName + ", plan=" + this.plan + ", planCode=" + this.planCode + ")";
    }
}
