package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.VideoPlayerBindingBase;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.util.AppController;

/**
 * Last onboarding page; its button stores that onboarding was seen, so the splash skips it from
 * now on, and opens the main screen.
 */
public final class OnboardingFragmentTwo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoPlayerBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onbording_two, container, false);
        binding.rootLayout.setOnClickListener(view -> {
            // apply() writes the preference in the background, so the main screen can start
            // without waiting for the write.
            AppController.sharedPrefs.editor.putBoolean("first_bording", false).apply();
            startActivity(new Intent(requireActivity(), ActivityMain.class));
            // Finishing the host removes onboarding from the back stack, so back from the main
            // screen does not return here.
            requireActivity().finish();
        });
        return binding.getRoot();
    }
}
