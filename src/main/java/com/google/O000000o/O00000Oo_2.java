package com.google.O000000o;

public final class O00000Oo_2 {
    private int O000000o;
    private int O00000Oo;

    public int O000000o() {
        return O000000o;
    }

    public int O00000Oo() {
        return O00000Oo;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof O00000Oo_2) {
            O00000Oo_2 dimension = (O00000Oo_2) o;
            if (O000000o == dimension.O000000o && O00000Oo == dimension.O00000Oo) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying by 32713 makes order matter: 2x3 hashes to 65429, 3x2 to 98141.
        return O000000o * 32713 + O00000Oo;
    }

    @Override
    public String toString() {
        // For example, 4 and 5 give "4x5".
        return O000000o + "x" + O00000Oo;
    }
}
