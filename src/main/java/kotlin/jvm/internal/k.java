package kotlin.jvm.internal;

/**
 * In equals, q(), d_3, e_3 and b_3 must all match. hashCode leaves out b_3, which still keeps the
 * hashes of equal objects equal.
 */
public abstract class k extends b implements kotlin.reflect.e {
    public final boolean g;

    public k() {
        // g stays false, so r() goes through p() and its cache.
        this.g = false;
    }

    /**
     * Bit 0 of flags goes to the superclass as a boolean and bit 1 sets g. For example, 3 sets
     * both, 2 sets only g, and 0 sets neither.
     */
    public k(Object object, Class clazz, String string, String secondString, int flags) {
        super(object, clazz, string, secondString, (flags & 1) == 1);
        this.g = (flags & 2) == 2;
    }

    /**
     * Compares this property reference to another property reference or property for equality.
     * @param object The object to compare to.
     * @return true if the objects are the same, false otherwise.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof k) {
            k other = (k) object;
            if (!q().equals(other.q())) return false;
            if (!d_3.equals(other.d_3)) return false;
            if (!e_3.equals(other.e_3)) return false;
            return com.shuyu.gsyvideoplayer.listener.b.b(b_3, other.b_3);
        } else if (object instanceof kotlin.reflect.e) {
            // Any other kotlin.reflect.e is compared against r(), so the result depends on that
            // object's own equals.
            return object.equals(this.r());
        }
        return false;
    }

    /**
     * Returns a hash code value for the object.
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        int ownerHash = q().hashCode() * 31;
        int combined = com.czhj.sdk.common.utils.a.a(d_3, ownerHash, 31);
        return e_3.hashCode() + combined;
    }

    // Returns this when g is set, otherwise the lazily computed and cached result of p()
    public kotlin.reflect.a r() {
        kotlin.reflect.a reflected;
        if (this.g) {
            reflected = this;
        } else {
            // a_4 caches the result of p(). If p() returns null, it is called again on the next
            // r().
            reflected = this.a_4;
            if (reflected == null) {
                this.a_4 = reflected = this.p();
            }
        }
        return reflected;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        kotlin.reflect.a reflected = this.r();
        // Only when r() yields this object itself is fallback text built from d_3. Otherwise the
        // reflected object's toString is used.
        if (reflected != this) {
            return reflected.toString();
        }
        return android.support.v4.media.d.a(android.support.v4.media.e.a("property "), this.d_3,
                " (Kotlin reflection is not available)");
    }
}
