/*
 * Schedules technical activities for accounts, lists them (all, today's, by id or by technician),
 * reschedules them and closes them by recording the material used. A Programacion links an
 * account, a technical activity and a person, and finalServicio and reAgendarActividadTec change
 * an existing one found by id. Every public method logs the cause and rethrows a generic
 * Exception, so callers only learn that something failed.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.MaterialDto;
import com.zalvavio.dto.ProgramacionDto;
import com.zalvavio.entity.Material;
import com.zalvavio.entity.Programacion;
import com.zalvavio.repository.dao.ActividadTecnicaRepositiryDao;
import com.zalvavio.repository.dao.ControlMaterialRepositoryDao;
import com.zalvavio.repository.dao.ControlProgramacionRepositoryDao;
import com.zalvavio.repository.dao.CuentaRepositoryDao;
import com.zalvavio.repository.dao.PersonaRepositoryDao;
import com.zalvavio.service.interfaz.ProgramacionService;
import com.zalvavio.util.ServiUtils;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ProgramacionServiceImpl implements ProgramacionService {

    @Autowired
    private ControlProgramacionRepositoryDao controlProgramacionRepositoryDao;

    @Autowired
    private ControlMaterialRepositoryDao controlMaterialRepositoryDao;

    @Autowired
    private CuentaRepositoryDao cuentaRepositoryDao;

    @Autowired
    private ActividadTecnicaRepositiryDao actividadTecnicaRepositiryDao;

    @Autowired
    private PersonaRepositoryDao personaRepositoryDao;

    /**
     * This method is not transactional, but every lookup runs before the single save, so an
     * unknown account, activity or person id throws before anything is written.
     */
    @Override
    public boolean newProgramacion(ProgramacionDto programacionDto) throws Exception {
        try {
            Programacion programacion = new Programacion();
            // The consecutivo is taken from the DTO as given, with no uniqueness check here.
            programacion.setConsecutivo(programacionDto.getConsecutivo());
            programacion.setFechaEjecucion(programacionDto.getFechaEjecucion());
            programacion.setObservacion(programacionDto.getObservacion());
            programacion.setIdCuenta(this.cuentaRepositoryDao.findById(programacionDto.getIdCuenta()).get());
            programacion.setIdActtecnica(this.actividadTecnicaRepositiryDao.findById(programacionDto.getIdActtecnica()).get());
            // The person is stored as given; nothing here checks that their cargo is "tecnico".
            programacion.setIdPersona(this.personaRepositoryDao.findById(programacionDto.getIdPersona()).get());
            this.controlProgramacionRepositoryDao.save(programacion);
            return true;
        } catch (Exception e) {
            Logger.getLogger(ProgramacionServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public List<ProgramacionDto> getProgramacion() throws Exception {
        try {
            return listaDto(this.controlProgramacionRepositoryDao.findAll());
        } catch (Exception e) {
            Logger.getLogger(ProgramacionServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public List<ProgramacionDto> GetProgramacionDiaria() throws Exception {
        try {
            // The repository compares each execution date with the value of ServiUtils.hoy().
            return listaDto(this.controlProgramacionRepositoryDao.findByFechaEjecucion(ServiUtils.hoy()));
        } catch (Exception e) {
            Logger.getLogger(ProgramacionServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public ProgramacionDto getProgramacionId(int idProgramcion) throws Exception {
        try {
            // An unknown id makes Optional.get throw, and that is reported as the generic error.
            return new ProgramacionDto(this.controlProgramacionRepositoryDao.findById(idProgramcion).get());
        } catch (Exception e) {
            Logger.getLogger(ProgramacionServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean finalServicio(MaterialDto materialDto) throws Exception {
        try {
            Programacion programacion = this.controlProgramacionRepositoryDao.findById(materialDto.getIdProgramacion()).get();
            Material material = new Material();
            material.setDescripcion(materialDto.getDescripcion());
            material.setCantidad(materialDto.getCantidad());
            material.setIdProgramacion(programacion);
            this.controlMaterialRepositoryDao.save(material);
            programacion.setFechaFinalizado(new Date());
            this.controlProgramacionRepositoryDao.save(programacion);
            return true;
        } catch (Exception e) {
            Logger.getLogger(ProgramacionServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    /**
     * This is a single non-transactional save. It moves the execution date to the DTO value and
     * sets the "SI" flag, which stays set on later reschedules.
     */
    @Override
    public boolean reAgendarActividadTec(ProgramacionDto programacionDto) throws Exception {
        try {
            Programacion programacion = this.controlProgramacionRepositoryDao.findById(programacionDto.getIdProgramacion()).get();
            programacion.setFechaEjecucion(programacionDto.getFechaEjecucion());
            programacion.setReprogramacion("SI");
            this.controlProgramacionRepositoryDao.save(programacion);
            return true;
        } catch (Exception e) {
            Logger.getLogger(ProgramacionServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public List<ProgramacionDto> listActividadTecnicaTecnico(int idTecnico) throws Exception {
        try {
            // The technician id is passed straight to the repository query as the filter.
            return listaDto(this.controlProgramacionRepositoryDao.findByTecnico(idTecnico));
        } catch (Exception e) {
            Logger.getLogger(ProgramacionServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    /**
     * Shared mapper: empty input gives an empty list.
     */
    private List<ProgramacionDto> listaDto(List<Programacion> programaciones) {
        return programaciones.stream().map(ProgramacionDto::new).collect(Collectors.toList());
    }
}
