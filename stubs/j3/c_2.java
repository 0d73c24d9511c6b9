// Stand-in for the ads SDK's banner listener: d loaded, b failed, a closed.
package j3;

public class c_2 {
    public void A() {
    }

    public void a() {
    }

    public void b(l_2 error) {
    }

    public void d() {
    }

    public void g() {
    }
}
