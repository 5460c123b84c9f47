/*
 * Stand-in for an unidentified outside class that the code names only as the element type of an
 * unused list.
 */
package f.h.a;

public class m_2 {
}
