package app.results.ui;

/**
 * Image-load callback for the stored front photo; on success it hides the front spinner.
 */
public class FrontImageLoadCallback implements c.e.a.e_2{
    public final CommunityRegisterFragment fragment;
    public FrontImageLoadCallback(CommunityRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // 8 is View.GONE.
        fragment.frontProgress.setVisibility(8);
    }
    @Override
    public void b(Exception e){
        e.printStackTrace();
    }
}
