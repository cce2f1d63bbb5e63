// Stand-in for an R8-renamed failure-listener interface (one method c(Exception)), in no file or served library,
// named C9.f_2 as chat/ChatMessageListener implements it: its c resumes a continuation it holds with the failure, or reports it to a chat session.
package C9;

public interface f_2 {
    void c(Exception exception);
}
