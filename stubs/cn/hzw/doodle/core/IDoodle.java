// Replacement for the Doodle library (cn.hzw.doodle), not served by any registry: only what this app calls.
package cn.hzw.doodle.core;

public interface IDoodle {
    void setSize(float size);

    void save();
}
