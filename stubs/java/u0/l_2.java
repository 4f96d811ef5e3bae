// Stand-in for media3 (ExoPlayer) parsable byte array (shrunk as u0.l_2).
package u0;

public class l_2 {
    public byte[] a;
    public int b;
    public int c;

    public l_2() {
        this.a = s_2.f;
    }

    public int a() {
        return this.c - this.b;
    }

    // Resets to a zeroed buffer of at least the given size.
    public void C(int limit) {
        if (this.a.length < limit) {
            this.a = new byte[limit];
        }
        D(this.a, limit);
    }

    public void D(byte[] data, int limit) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    public void F(int position) {
        this.b = position;
    }

    public void G(int count) {
        F(this.b + count);
    }

    public int t() {
        return this.a[this.b++] & 0xFF;
    }

    public int z() {
        int value = ((this.a[this.b] & 0xFF) << 8) | (this.a[this.b + 1] & 0xFF);
        this.b += 2;
        return value;
    }
}
