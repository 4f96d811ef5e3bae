// Stand-in for an androidx.appcompat action-menu presenter (shrunk as m.m_2).
package m;

public interface m_2 {
}
