// Stand-in for the R8-named scope (F0.a_2, in no file and in no served Compose artifact) that the modifier node
// J0.b_2's lambda draws over (SwitchConsumer1 kind 1). No member is called on it.
package F0;

public interface a_2 {
}
