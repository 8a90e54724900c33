/*
 * Shows a tappable list of suggested questions for one AI doctor and hands the chosen question to
 * a selection callback. newInstance stores the doctor both in a field and in the arguments, while
 * the callback goes only into the field. onCreateView rereads the doctor from the arguments, then
 * asks the activity-scoped AiDoctorViewModel for questions, falling back to the cached current
 * doctor when none was passed. Question clicks go from AiQuestionListAdapter to onQuestionSelected
 * and on to the callback.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.FragmentChatPromptlibraryBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.util.ContextUtils;

import java.util.List;

public class PromptLibraryFragment extends BaseFragment {
    private static final String ARG_DOCTOR = "doctor";

    private FragmentChatPromptlibraryBinding binding;

    private AiQuestionListAdapter questionAdapter;
    private AiDoctorViewModel viewModel;

    private SelectPromptCharacterDialog.QuestionSelectListener dialogCallback = null;

    private AiDoctorResponse.AiDoctor aiDoctor;

    /**
     * Uses the activity as the ViewModelProvider owner, so this fragment shares one
     * AiDoctorViewModel with everything else in that activity.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);

        // The load below sets the value before the fragment has started, so LiveData delivers it
        // only once the fragment starts. By then initViews has created questionAdapter, which
        // showQuestions needs.
        viewModel.getQuestionsLiveData().observe(this, questions -> onQuestionsChanged(questions));
         if (aiDoctor == null) {
            viewModel.loadQuestionsForCurrentDoctor();
        }else{
            viewModel.loadQuestions(aiDoctor.getUn_id());
        }
    }


    private void showQuestions(List<AiQuestionResponse.AiQuestion> questions) {
        if (questions != null) {
            questionAdapter.setItems(questions);
        }
    }

    private void setupRecyclerView() {
        // A transparent 12dp divider, so it only adds vertical spacing between question rows.
        LinearDividerItemDecoration divider = new LinearDividerItemDecoration(
                getContext(),
                LinearLayoutManager.VERTICAL,
                (int) ContextUtils.dp2px(getResources(), 12.0F),
                getResources().getColor(R.color.transparent)
        );
        binding.recyclerVerticalTask.addItemDecoration(divider);

        questionAdapter = new AiQuestionListAdapter();
        questionAdapter.setClickListener(question -> onQuestionSelected(question));
        binding.recyclerVerticalTask.setAdapter(questionAdapter);
    }

    private void initViews() {
        setupRecyclerView();
    }

    /**
     * Empty or null lists are ignored, leaving the rows already shown.
     */
    private void onQuestionsChanged(List<AiQuestionResponse.AiQuestion> questions) {
        if (questions != null && questions.size() > 0) {
            showQuestions(questions);
        }
    }

    private void onQuestionSelected(AiQuestionResponse.AiQuestion question) {
        if (dialogCallback != null) {
            dialogCallback.onQuestionSelected(question);
        }
    }

    public static PromptLibraryFragment newInstance(SelectPromptCharacterDialog.QuestionSelectListener callback, AiDoctorResponse.AiDoctor aiDoctor) {
        PromptLibraryFragment fragment = new PromptLibraryFragment();
        fragment.dialogCallback = callback;
        fragment.aiDoctor = aiDoctor;
        Bundle args = new Bundle();
        args.putParcelable(ARG_DOCTOR, aiDoctor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatPromptlibraryBinding.inflate(inflater, container, false);
        // Rereading from the arguments restores the doctor when the fragment is recreated from
        // saved state, where the field set in newInstance is lost.
        aiDoctor = requireArguments().getParcelable(ARG_DOCTOR);
        observeViewModel();
        LinearLayoutCompat contentView = binding.getRoot();
        initViews();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released because the binding refers to views that are destroyed here.
        binding = null;
    }
}
