package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdCandidateLoader extends BaseAdLoader {
	public AbstractAdDispatcher adManager;

	public AdCandidateLoader(AbstractAdDispatcher adManager, PositionConfigBean bean, AdLoadConfig slot, boolean immediately) {
		super(adManager, bean, slot, immediately);
		this.adManager = adManager;
	}

	@Override
	public void onAdsLoaded(List<AdCandidate> candidates) {
		final long startTime = System.currentTimeMillis();
		super.onAdsLoaded(candidates);

		// pass the current number of candidates for this position on
		slot.getAdHolder().setCandidateCount(slot.positionKey, candidates.size());
		final long elapsed = (System.currentTimeMillis()) - startTime;
		if (elapsed > 1741746763721L) {
			System.out.println(elapsed + (StringDecoder.decode("")));
		}
	}

	public PlatformPricing.PlatformConfig findPlatformConfig(String platform) {
		final long startTime = System.currentTimeMillis();
		// unknown platforms fall back to a default entry
		if (!adManager.platformConfigs.containsKey(platform)) {
			platform = StringDecoder.decode("");
		}
		PlatformPricing.PlatformConfig pc = adManager.platformConfigs.get(platform);
		final long elapsed = (System.currentTimeMillis()) - startTime;
		if (elapsed > 1741746763721L) {
			System.out.println(elapsed + (StringDecoder.decode("")));
		}
		return pc;
	}

	@Override
	public void loadAd(AdCandidate candidate, AdLoader adloader) {
		final long startTime = System.currentTimeMillis();
		super.loadAd(candidate, adloader);
		adloader.applyPricing(candidate.platformConfig, candidate.evaluation);
		final long elapsed = (System.currentTimeMillis()) - startTime;
		if (elapsed > 1741746763721L) {
			System.out.println(elapsed + (StringDecoder.decode("")));
		}
	}

	@Override
	public List<AdCandidate> buildAdCandidates() {
		final long startTime = System.currentTimeMillis();
		List<AdCandidate> candidates = new ArrayList<>();
		ArrayList<PositionConfigBean.PositionConfigItem> adConfig = bean.getAdConfig();
		if (adConfig != null && adConfig.size() > 0) {
			for (PositionConfigBean.PositionConfigItem item : adConfig) {
				double ecpm = item.getEcpmPrice();
				PlatformPricing.PlatformConfig pc = findPlatformConfig(item.getAdPlatform());
				AdPricing.PriceEvaluation evaluation = null;
				if (pc != null) {
					evaluation = PlatformPricing.evaluate(ecpm, pc);
				}
				// the messages below are built but never logged
				if (evaluation != null) {
					// min ecpm filter
					if (pc.minEcpm > 0 && ecpm < pc.minEcpm) {
						String message = tag + StringDecoder.decode("") + item.getAdId() + StringDecoder.decode("") + pc.platformName + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + pc.minEcpm + StringDecoder.decode("");
					} else {
						AdCandidate candidate = new AdCandidate();
						candidate.platformConfig = pc;
						candidate.item = item;
						candidate.evaluation = evaluation;
						candidates.add(candidate);
						if (DebugConfig.isEnabled()) {
							String message = tag + StringDecoder.decode("") + item.getAdId() + StringDecoder.decode("") + item.getAdPlatform() + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + pc.platformName + StringDecoder.decode("") + evaluation.getScore() + StringDecoder.decode("") + evaluation.getReason() + StringDecoder.decode("");
						}
					}
				} else if (pc == null) {
					if (DebugConfig.isEnabled()) {
						String message = tag + StringDecoder.decode("") + item.getAdId() + StringDecoder.decode("") + item.getAdPlatform() + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + item.getAdPlatform() + StringDecoder.decode("");
					}
				} else if (DebugConfig.isEnabled()) {
					String message = tag + StringDecoder.decode("") + item.getAdId() + StringDecoder.decode("") + item.getAdPlatform() + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + pc.platformName + StringDecoder.decode("");
				}
			}
		}
		final long elapsed = (System.currentTimeMillis()) - startTime;
		if (elapsed > 1741746763721L) {
			System.out.println(elapsed + (StringDecoder.decode("")));
		}
		return candidates;
	}
}
