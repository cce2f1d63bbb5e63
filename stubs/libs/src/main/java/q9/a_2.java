// Stand-in for an R8-renamed logger type of the measurement SDK (in no file or served library), named q9.a_2 as
// app/net/stream/MessageDispatcher declares its static sharedLogger field of it; no caller calls a member of it.
package q9;

public class a_2 {
}
