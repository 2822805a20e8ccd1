package app.results.ui;

/**
 * Image-load callback for the stored back photo; on success it hides the back spinner.
 */
public class BackImageLoadCallback implements c.e.a.e_2 {
    public final CommunityRegisterFragment fragment;
    public BackImageLoadCallback(CommunityRegisterFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void a() {
        // 8 is View.GONE.
        fragment.backProgress.setVisibility(8);
    }
    @Override
    public void b(Exception e){
        e.printStackTrace();
    }
}
