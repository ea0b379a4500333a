/*
 * Maps one row of xsa.epic_source_cat_spectrum. The row stores a postcard location, a FITS
 * location, a required icon and an optional preview for one EpicSourceCat. No identifier is
 * generated independently: persisting copies the EpicSourceCat's id into epic_source_cat_oid, and
 * the lazy one-to-one association joins on that shared primary key. Mapping annotations on the
 * getters make the provider use these accessor pairs for all reads and writes.
 */
package esac.archive.nxsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name="epic_source_cat_spectrum"
    ,schema="xsa"
)
public class EpicSourceCatSpectrum  implements Serializable {

    private Integer epicSourceCatOid;
    private EpicSourceCat epicSourceCat;
    private String postcardLocation;
    private byte[] icon;
    private byte[] iconPreview;
    private String fitsLocation;

    public EpicSourceCatSpectrum() {
    }

    /**
     * Covers all non-null columns: postcard location, icon and FITS location. The preview remains
     * null.
     */
    public EpicSourceCatSpectrum(EpicSourceCat epicSourceCat, String postcardLocation, byte[] icon, String fitsLocation) {
        this.epicSourceCat = epicSourceCat;
        this.postcardLocation = postcardLocation;
        this.icon = icon;
        this.fitsLocation = fitsLocation;
    }

    /**
     * Variant that also sets the nullable preview.
     */
    public EpicSourceCatSpectrum(EpicSourceCat epicSourceCat, String postcardLocation, byte[] icon, byte[] iconPreview, String fitsLocation) {
        this.epicSourceCat = epicSourceCat;
        this.postcardLocation = postcardLocation;
        this.icon = icon;
        this.iconPreview = iconPreview;
        this.fitsLocation = fitsLocation;
    }

    /**
     * Because the id is copied from epicSourceCat, a spectrum linked to EpicSourceCat 3 is keyed
     * 3. The unique key therefore allows only one spectrum per catalogue source, and the link must
     * be set before persisting.
     */
    @GenericGenerator(name = "generator", strategy = "foreign", parameters = @Parameter(name = "property", value = "epicSourceCat"))
    @Id
    @GeneratedValue(generator = "generator")
    
    @Column(name="epic_source_cat_oid", unique=true, nullable=false)
    public Integer getEpicSourceCatOid() {
        return this.epicSourceCatOid;
    }
    
    public void setEpicSourceCatOid(Integer epicSourceCatOid) {
        this.epicSourceCatOid = epicSourceCatOid;
    }

    /**
     * Lazy fetch: the EpicSourceCat row is read only when this association is first used.
     */
    @OneToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn
    public EpicSourceCat getEpicSourceCat() {
        return this.epicSourceCat;
    }
    
    public void setEpicSourceCat(EpicSourceCat epicSourceCat) {
        this.epicSourceCat = epicSourceCat;
    }

    
    @Column(name="postcard_location", nullable=false, length=96)
    public String getPostcardLocation() {
        return this.postcardLocation;
    }
    
    public void setPostcardLocation(String postcardLocation) {
        this.postcardLocation = postcardLocation;
    }
   
    /**
     * Getter returns the held array reference, so a caller editing it edits the entity.
     */
    @Column(name="icon", nullable=false)
    public byte[] getIcon() {
        return this.icon;
    }
    
    public void setIcon(byte[] icon) {
        this.icon = icon;
    }
    
    @Column(name="icon_preview")
    public byte[] getIconPreview() {
        return this.iconPreview;
    }
    
    public void setIconPreview(byte[] iconPreview) {
        this.iconPreview = iconPreview;
    }

    /**
     * Required path of at most 96 characters.
     */
    @Column(name="fits_location", nullable=false, length=96)
    public String getFitsLocation() {
        return this.fitsLocation;
    }
    
    public void setFitsLocation(String fitsLocation) {
        this.fitsLocation = fitsLocation;
    }

}
