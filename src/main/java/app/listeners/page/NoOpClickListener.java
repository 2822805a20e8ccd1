package app.listeners.page;

import android.view.View;

import nikhil.reddy.MNB.activities.princi.Principal;

/**
 * Click handler that does nothing; the stored principal is never read.
 */
public final class NoOpClickListener implements View.OnClickListener{
public final Principal principal;

public NoOpClickListener(Principal principal){
this.principal=principal;
}

@Override
public final void onClick(View v){
}}
