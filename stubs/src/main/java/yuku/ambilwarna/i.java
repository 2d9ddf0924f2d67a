package yuku.ambilwarna;

/** Short name of the AmbilWarna listener: a(dialog) is onCancel, a(dialog, colour) is onOk. */
public interface i {
    void a(a dialog);

    void a(a dialog, int color);
}
